package com.syvitor.sdk.ad;

/**
 * Stages an ad can report, from the show request through loading, playing, reward, click and
 * close.
 */
public enum E_AdCallBack
{
    /// <summary>
    /// 调用广告展示
    /// </summary>
    CallShow,
    /// <summary>
    /// 广告加载失败
    /// </summary>
    LoadFailed,
    /// <summary>
    /// 广告加载成功
    /// </summary>
    LoadSuccess,
    /// <summary>
    /// 广告展示
    /// </summary>
    Show,
    /// <summary>
    /// 广告展示失败
    /// </summary>
    ShowFailed,
    /// <summary>
    /// 开始播放
    /// </summary>
    StartPlay,
    /// <summary>
    /// 结束播放
    /// </summary>
    EndPlay,
    /// <summary>
    /// 播放失败
    /// </summary>
    FailedPlay,
    /// <summary>
    /// 奖励回调
    /// </summary>
    Rewarded,
    /// <summary>
    /// 点击
    /// </summary>
    Click,
    /// <summary>
    /// 关闭
    /// </summary>
    Close,
    /// <summary>
    /// 离开应用
    /// </summary>
    LeftApplication
}
