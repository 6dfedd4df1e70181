/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.core.api.base;

public interface OnRewardCallback
{
    void onReward(String s);
}
