// Stand-in for the yrtc library's YXSessionStats: a call's traffic and device-load figures.
package im.yixin.tv.yrtc.stats;

public class YXSessionStats {
    public int rxVideoPacketsPerSecond;
    public int rxAudioPacketsPerSecond;
    public long appCpuFreq;
    public int sysCpuRate;
    public int appCpuRate;
    public long appMemoryUse;
    public long sysMemoryAvailable;
}
