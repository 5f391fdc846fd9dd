/*
 * Receives, after each online-time report, the stored total and the newly counted seconds.
 */
package app.onlinetime;

public interface OnlineTimeListener {
  void onTick(Long totalOnlineTimeSeconds, int timeSecond);
}
