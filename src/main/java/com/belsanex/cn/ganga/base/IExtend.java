/*
 * Lets the game hand extra data and role details to the channel; SFOnlineHelper forwards setData
 * and setRoleData unchanged.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

/**
 * 扩展接口
 */
public interface IExtend {
	void setData(Context context, String key, Object value);

	void setRoleData(Context context, String roleName, String roleId, String dataType,
			String roleZone, String mParty);
}
