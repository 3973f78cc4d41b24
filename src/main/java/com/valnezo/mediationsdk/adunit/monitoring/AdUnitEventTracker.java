/*
 * Turns ad-unit lifecycle events into numeric event codes and passes each coded event, with its
 * data as a JSONObject, to the object held in eventManager. The constructor picks that object by
 * ad unit and fills one lookup table per ad unit. Each table maps an AdUnitEvent to a pair of
 * codes, one for the MEDIATION source and one for PROVIDER. It then builds the loader, presenter,
 * capper, timer, helper and bidder, each given this tracker. A report goes from reportEvent to
 * getEventCode, which reads the table for the tracker's adUnit and the column for its source; a
 * result of -1 means the event is dropped. Event data is merged from the optional
 * EventDataProvider first and the caller's map second.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

import com.valnezo.environment.c.EventData;
import com.valnezo.mediationsdk.IronSource;
import com.valnezo.mediationsdk.events.AdUnitEventsManager;
import com.valnezo.mediationsdk.events.EventsManager;
import com.valnezo.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A tracker is fixed to one ad unit and one source for its whole life, because both fields are
 * final and set only in the constructor; reporting the same event under the other source needs a
 * second tracker.
 */
public final class AdUnitEventTracker {
    /**
     * Selects which of the four code tables getEventCode reads. OFFERWALL, or any unit other than
     * INTERSTITIAL, REWARDED_VIDEO, BANNER or NATIVE_AD, matches no table, so every event for it
     * resolves to -1 and reportEvent emits nothing.
     */
    private final IronSource.AD_UNIT adUnit;
    /**
     * Selects the column of each EventCodes pair: MEDIATION reads the first constructor argument
     * of the pair, and PROVIDER, or a null source, reads the second.
     */
    private final EventSource source;
    /**
     * Assigned once in the constructor from adUnit and never reassigned afterwards, so all reports
     * from one tracker go to the same object.
     */
    private EventsManager eventManager;
    private final int currentState;
    /**
     * Public and may be replaced or set to null by callers at any time; reportEvent reads it once
     * per call and simply adds no provider data when it is null.
     */
    public EventDataProvider dataProvider;
    /**
     * Each table maps an event to its two codes. These four are filled only in the constructor and
     * only read afterwards, by getEventCode. A -1 in a column means the event has no code for that
     * source.
     */
    private Map<AdUnitEvent, EventCodes> interstitialCodes;
    private Map<AdUnitEvent, EventCodes> rewardedVideoCodes;
    private Map<AdUnitEvent, EventCodes> bannerCodes;
    private Map<AdUnitEvent, EventCodes> nativeAdCodes;

    /**
     * Collaborators created at the end of the constructor, each holding this tracker; they are
     * public fields, so callers reach them directly rather than through methods.
     */
    public AdUnitLoader loader;
    public AdUnitPresenter presenter;
    public AdUnitCapper capper;
    public AdUnitTimer timer;
    public AdUnitEventHelper helper;
    public AdUnitBidder bidder;

    /**
     * Sets the source, provider, event manager and all four tables before building the
     * collaborators, so each collaborator receives a tracker whose lookups and reporting already
     * work.
     */
    public AdUnitEventTracker(IronSource.AD_UNIT adUnit, EventSource eventSource, EventDataProvider eventDataProvider) {
        this.currentState = -1;
        this.adUnit = adUnit;
        this.source = eventSource;
        this.dataProvider = eventDataProvider;
        // REWARDED_VIDEO and OFFERWALL share the RewardedVideoEventsManager; every other unit,
        // including INTERSTITIAL, BANNER and NATIVE_AD, uses the AdUnitEventsManager.
        if (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            this.eventManager = RewardedVideoEventsManager.getInstance();
        } else {
            this.eventManager = AdUnitEventsManager.getInstance();
        }

        // Interstitial table. For example LOAD_AD maps to (2001, 2002): a MEDIATION tracker
        // reports 2001 and a PROVIDER tracker reports 2002. SESSION_CAPPED maps to (-1, 2401), so
        // only a PROVIDER tracker reports it.
        this.interstitialCodes = new HashMap<>();
        this.interstitialCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(82312, -1));
        this.interstitialCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(82313, -1));
        this.interstitialCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodes(-1, 2401));
        this.interstitialCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(2400, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(2000, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(2301, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(2300, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(2310, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(2311, -1));
        // INIT_SUCCESS and INIT_FAILED are present with -1 in both columns, so containsKey
        // succeeds yet the lookup still yields -1 and reportEvent drops them for either source;
        // such entries behave exactly like missing keys.
        this.interstitialCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.interstitialCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD_SUCCESS, new EventCodes(-1, 2202));
        this.interstitialCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(-1, 2005));
        this.interstitialCodes.put(AdUnitEvent.AD_CLOSED, new EventCodes(-1, 2204));
        this.interstitialCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(-1, 2006));
        // Load and show events carry a code in both columns, so the same event is reported under a
        // different number depending on the tracker's source.
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(2001, 2002));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(2004, 2003));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(2110, 2200));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 2213));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD, new EventCodes(2100, 2201));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodes(2111, 2203));
        this.interstitialCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(2303, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(2320, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(2321, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(2322, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(2020, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(2021, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(2022, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(2023, -1));
        // The troubleshoot entries carry the same number in both columns, so they report
        // identically whatever the source. TROUBLESHOOT_NOTIFICATION_ERROR at the end of each
        // table is the exception, with a mediation code only.
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(82040, 82040));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(82041, 82041));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(82050, 82050));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(82051, 82051));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(82060, 82060));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(82061, 82061));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(82070, 82070));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(82071, 82071));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(82074, 82074));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(82075, 82075));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(82073, 82073));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(82072, 82072));
        // 88001 appears in all four tables and 88002 in all but the rewarded video table, with the
        // same value each time, so a received 88001 or 88002 cannot by itself tell which ad unit
        // sent it.
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(82317, -1));
        // Rewarded video table. Only this table has AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED,
        // the two availability-change events, SHOW_AD_CHANCE, LOAD_AD_FAILED,
        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and
        // TROUBLESHOOT_AD_EXPIRED, so trackers for other units return -1 for them.
        this.rewardedVideoCodes = new HashMap<>();
        this.rewardedVideoCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(81312, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(81313, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodes(-1, 1401));
        this.rewardedVideoCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(1400, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(1300, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(1302, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(1301, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(1310, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(1311, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_VISIBLE, new EventCodes(-1, 1206));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(-1, 1005));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_CLOSED, new EventCodes(-1, 1203));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_STARTED, new EventCodes(-1, 1204));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_ENDED, new EventCodes(-1, 1205));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(-1, 1006));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_REWARDED, new EventCodes(-1, 1010));
        // Availability changes have codes in both columns, so a MEDIATION tracker reports 1111 for
        // true and a PROVIDER tracker reports 1207.
        this.rewardedVideoCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCodes(1111, 1207));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCodes(1112, 1208));
        this.rewardedVideoCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(1000, 1001));
        this.rewardedVideoCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(1003, 1002));
        this.rewardedVideoCodes.put(AdUnitEvent.LOAD_AD_FAILED, new EventCodes(-1, 1200));
        this.rewardedVideoCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(1220, 1212));
        this.rewardedVideoCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 1213));
        this.rewardedVideoCodes.put(AdUnitEvent.SHOW_AD, new EventCodes(1100, 1201));
        this.rewardedVideoCodes.put(AdUnitEvent.SHOW_AD_CHANCE, new EventCodes(-1, 1209));
        this.rewardedVideoCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodes(1113, 1202));
        this.rewardedVideoCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(1303, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(1320, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(1321, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(1322, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(1020, -1));
        // Unlike the interstitial table, the instance token success, failure and timeout events
        // here have a provider code as well as a mediation one, equal to it; the banner and native
        // tables do the same.
        this.rewardedVideoCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(1021, 1021));
        this.rewardedVideoCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(1022, 1022));
        this.rewardedVideoCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(1023, 1023));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(81040, 81040));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(81041, 81041));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(81050, 81050));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(81051, 81051));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(81060, 81060));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(81061, 81061));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(81070, 81070));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(81071, 81071));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(81074, 81074));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(81073, 81073));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(81075, 81075));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_LOAD_FAILED, new EventCodes(81001, 81001));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(81072, 81072));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCodes(81318, 81318));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(81317, -1));
        this.rewardedVideoCodes.put(AdUnitEvent.TROUBLESHOOT_AD_EXPIRED, new EventCodes(81323, 81323));
        // Banner table. It adds RELOAD_AD with its success, failure and no-fill outcomes,
        // SKIP_RELOAD_AD, DESTROY_AD and the screen and leave-application events. It has no
        // SESSION_CAPPED, SHOW_AD or AD_CLOSED entry, so those yield -1 for banners.
        this.bannerCodes = new HashMap<>();
        this.bannerCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(83312, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(83313, -1));
        this.bannerCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(3400, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(3500, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(3502, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(3501, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(3510, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(3511, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.bannerCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(3119, 3009));
        this.bannerCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(3112, 3008));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(3001, 3002));
        // Reload events have their own codes, separate from the LOAD_AD ones, so a reload is never
        // reported under the plain load numbers.
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD, new EventCodes(3011, 3012));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(3110, 3005));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_SUCCESS, new EventCodes(3116, 3015));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(3111, 3300));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_FAILED_WITH_REASON, new EventCodes(3201, 3301));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 3306));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_NO_FILL, new EventCodes(-1, 3307));
        this.bannerCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(3506, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(3520, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(3521, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(3522, -1));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(3020, -1));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(3021, 3021));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(3022, 3022));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(3023, 3023));
        this.bannerCodes.put(AdUnitEvent.DESTROY_AD, new EventCodes(3100, 3305));
        this.bannerCodes.put(AdUnitEvent.SKIP_RELOAD_AD, new EventCodes(3200, -1));
        this.bannerCodes.put(AdUnitEvent.AD_LEFT_APPLICATION, new EventCodes(3115, 3304));
        this.bannerCodes.put(AdUnitEvent.AD_PRESENT_SCREEN, new EventCodes(3113, 3302));
        this.bannerCodes.put(AdUnitEvent.AD_DISMISS_SCREEN, new EventCodes(3114, 3303));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(83040, 83040));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(83041, 83041));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(83050, 83050));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(83051, 83051));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(83060, 83060));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(83061, 83061));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(83070, 83070));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(83071, 83071));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCodes(83074, 83074));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCodes(83075, 83075));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(83073, 83073));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodes(83076, 83076));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(83072, 83072));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(83317, -1));
        // Native ad table. It follows the banner table's layout but has no reload, skip-reload,
        // present-screen, dismiss-screen or leave-application events, so those resolve to -1 for a
        // native tracker.
        this.nativeAdCodes = new HashMap<>();
        this.nativeAdCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(84312, -1));
        this.nativeAdCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(84313, -1));
        this.nativeAdCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(4400, -1));
        this.nativeAdCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(4500, -1));
        this.nativeAdCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(4502, -1));
        this.nativeAdCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(4501, -1));
        this.nativeAdCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(4510, -1));
        this.nativeAdCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(4511, -1));
        this.nativeAdCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.nativeAdCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.nativeAdCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(4119, 4009));
        this.nativeAdCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(4112, 4008));
        this.nativeAdCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(4001, 4002));
        this.nativeAdCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(4110, 4005));
        this.nativeAdCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(4111, 4300));
        this.nativeAdCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 4306));
        this.nativeAdCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(4506, -1));
        this.nativeAdCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(4520, -1));
        this.nativeAdCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(4521, -1));
        this.nativeAdCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(4522, -1));
        this.nativeAdCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(4020, -1));
        this.nativeAdCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(4021, 4021));
        this.nativeAdCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(4022, 4022));
        this.nativeAdCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(4023, 4023));
        this.nativeAdCodes.put(AdUnitEvent.DESTROY_AD, new EventCodes(4100, 4305));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(84040, 84040));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(84041, 84041));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(84050, 84050));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(84051, 84051));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(84060, 84060));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(84061, 84061));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(84070, 84070));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(84071, 84071));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(84073, 84073));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodes(84076, 84076));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(84072, 84072));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.nativeAdCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(84317, -1));
        // Each collaborator is given this tracker after all tables are filled, so lookups it
        // triggers during or after its construction already find their codes.
        this.loader = new AdUnitLoader(this);
        this.presenter = new AdUnitPresenter(this);
        this.capper = new AdUnitCapper(this);
        this.timer = new AdUnitTimer(this);
        this.helper = new AdUnitEventHelper(this);
        this.bidder = new AdUnitBidder(this);
    }

    /**
     * Stamps the event with System.currentTimeMillis() taken at the moment of this call, then
     * delegates; the three-argument form accepts any caller-supplied timestamp instead.
     */
    protected final void reportEvent(AdUnitEvent adUnitEvent, Map<String, Object> map) {
        reportEvent(adUnitEvent, map, System.currentTimeMillis());
    }

    /**
     * Builds and passes on a record only when the event resolves to a code other than -1.
     * Otherwise no map is built, the provider is not asked for data and the call returns without
     * any effect.
     */
    protected final void reportEvent(AdUnitEvent adUnitEvent, Map<String, Object> map, long timestamp) {
        int eventCode = getEventCode(adUnitEvent);
        if (-1 != eventCode) {
            // Provider data goes in first and the caller's map second, so on a shared key the
            // caller's value replaces the provider's. Example: provider gives reason "a" and id 1,
            // caller gives reason "b"; the record holds reason "b" and id 1.
            Map<String, Object> data = new HashMap<>();
            // Copying the public field to a local means the null check and the getEventData call
            // use the same reference, even if the field is reassigned while this method runs.
            EventDataProvider eventDataProvider = this.dataProvider;
            if (eventDataProvider != null) {
                data.putAll(eventDataProvider.getEventData(adUnitEvent));
            }
            // A null or empty caller map adds nothing; the record then holds only provider data,
            // or an empty JSONObject when dataProvider is null as well.
            if (!(map == null || map.isEmpty())) {
                data.putAll(map);
            }
            // The record carries the resolved code, the timestamp exactly as received and the
            // merged map converted to a JSONObject.
            EventData eventData = new EventData(eventCode, timestamp, new JSONObject(data));
            this.eventManager.log(eventData);
        }
    }

    // Returns the code for the event in the current ad unit and source, or -1 when there is none.
    private int getEventCode(AdUnitEvent adUnitEvent) {
        // Only the table for this tracker's adUnit is consulted, and containsKey guards each get
        // so a key missing from that table falls through to -1. Example: an interstitial PROVIDER
        // tracker asked for AD_REWARDED finds no key and returns -1.
        try {
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(this.adUnit) && this.interstitialCodes.containsKey(adUnitEvent)) {
                return this.interstitialCodes.get(adUnitEvent).getCode(this.source);
            }
            if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(this.adUnit) && this.rewardedVideoCodes.containsKey(adUnitEvent)) {
                return this.rewardedVideoCodes.get(adUnitEvent).getCode(this.source);
            }
            if (IronSource.AD_UNIT.BANNER.equals(this.adUnit) && this.bannerCodes.containsKey(adUnitEvent)) {
                return this.bannerCodes.get(adUnitEvent).getCode(this.source);
            }
            if (IronSource.AD_UNIT.NATIVE_AD.equals(this.adUnit) && this.nativeAdCodes.containsKey(adUnitEvent)) {
                return this.nativeAdCodes.get(adUnitEvent).getCode(this.source);
            }
        } catch (Exception e) {
            // Any exception during lookup is printed and swallowed, leaving the -1 result, so
            // getEventCode never throws and reportEvent just drops the event.
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The tracker stores one of these values for its lifetime; it decides which column of every
     * EventCodes pair is read.
     */
    public enum EventSource {
        MEDIATION, PROVIDER
    }

    /**
     * Immutable pair of codes for one event in one ad unit; a -1 in either slot means that source
     * has no code for the event and reportEvent skips it.
     */
    static final class EventCodes {
        private final int mediationCode;
        private final int providerCode;

        public EventCodes(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Any source other than MEDIATION, including null, reads providerCode, since
         * MEDIATION.equals(null) is false. Example: new EventCodes(2400, -1) gives 2400 for
         * MEDIATION and -1 for PROVIDER.
         */
        final int getCode(EventSource eventSource) {
            if (EventSource.MEDIATION.equals(eventSource)) {
                return this.mediationCode;
            }
            return this.providerCode;
        }
    }
}
