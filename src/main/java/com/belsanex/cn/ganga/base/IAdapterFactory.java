/*
 * SdkDispatcher holds the one instance of this factory, an AdapterFactory, and SFOnlineHelper
 * reaches every channel part through it.
 */
package com.belsanex.cn.ganga.base;

/**
 * Gives the channel adapter's parts.
 */
public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
