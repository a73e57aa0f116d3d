// Stand-in for the yrtc library's version holder, under the short name YXRtc.java uses
// (im.yixin.tv.yrtc.a.d.b).
package im.yixin.tv.yrtc.a;

public class d {
    public static final String b = "stand-in";
}
