/* Stand-in for the Zeus SDK, which no registry here serves. */
package com.zeus.ads.api.banner;

public enum BannerGravity
{
    BOTTOM
}
