// Stand-in for the yrtc library's YXNetStats: a call's network quality figures.
package im.yixin.tv.yrtc.stats;

public class YXNetStats {
    public int rtt;
    public int audioLostRate;
    public int videoLostRate;
}
