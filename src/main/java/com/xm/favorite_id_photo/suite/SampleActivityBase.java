package com.xm.favorite_id_photo.suite;

import android.app.Activity;

/**
 * A concrete SampleBase whose showSample does nothing and which carries a public activityClazz
 * field.
 */
public class SampleActivityBase extends SampleBase
{
	public SampleActivityBase(SampleGroup.GroupType groupId, int titleResId)
	{
		super(groupId, titleResId);
	}

	public Class<?> activityClazz;

	@Override
	public void showSample(Activity activity)
	{

	}
}
