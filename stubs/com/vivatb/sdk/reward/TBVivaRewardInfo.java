/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk.reward;

/** What a rewarded play earned; this stand-in grants no more than the reward itself. */
public class TBVivaRewardInfo {
}
