/*
 * Builds an SFOnlineUser from the channel's login answer plus the two meta-data values. Either
 * code can come out null, but building the user never fails for lack of them.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Makes the logged-in user, with the product code and channel id of the app's settings: the
 * meta-data SF_PRODUCT_CODE and SF_CHANNEL_ID of its manifest.
 */
public final class ISFOnlineUserHoloder {
	public static SFOnlineUser createUser(Activity activity, String channelUserId, String userName,
			String token) {
		Bundle meta = null;
		try {
			meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// metaData is null when the manifest declares no meta-data; with an empty Bundle,
		// getString returns null for both keys.
		if (meta == null) {
			meta = new Bundle();
		}
		return new SFOnlineUser(meta.getString("SF_PRODUCT_CODE"), meta.getString("SF_CHANNEL_ID"),
				channelUserId, token);
	}
}
