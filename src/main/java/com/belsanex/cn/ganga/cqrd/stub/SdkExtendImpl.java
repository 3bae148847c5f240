/*
 * Keeps the last role name and zone from setRoleData in static fields, which doPay later sends
 * with each payment; setData ignores its input.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

/**
 * 扩展接口调用
 * 
 */
public final class SdkExtendImpl implements IExtend {
	public static String roleName = "";
	public static String roleZone = "";

	@Override
	public final void setData(Context context, String key, Object value) {
		
	}

	@Override
	public final void setRoleData(Context context, String roleName,
			String roleId, String dataType, String roleZone, String mParty) {
		this.roleZone = roleZone;
		this.roleName = roleName;
	}
}
