package com.zenvaren.shoppingguide.ijkplayer;

/**
 * 保证同一时间只有一个播放器在播放
 */
public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    private NiceVideoPlayer currentPlayer;

    private PlayerManager() {
    }

    /**
     * 切换当前播放器，释放之前的播放器
     */
    public void setCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) {
            release();
            currentPlayer = player;
        }
    }

    void clearCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public void release() {
        if (currentPlayer != null) {
            NiceVideoPlayer player = currentPlayer;
            currentPlayer = null;
            player.release();
        }
    }
}
