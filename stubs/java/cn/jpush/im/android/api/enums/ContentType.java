// Stand-in for JMessage IM's ContentType: the kinds of message body.
package cn.jpush.im.android.api.enums;

public enum ContentType { text, image, file, location, video, voice }
