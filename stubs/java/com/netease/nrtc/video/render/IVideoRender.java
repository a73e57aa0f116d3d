// Stand-in for the NetEase video engine's IVideoRender (com.netease.nrtc.video.render): a view the
// engine draws a video stream into. The stand-in engine draws nothing.
package com.netease.nrtc.video.render;

public interface IVideoRender {
}
