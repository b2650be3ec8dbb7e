package com.xm.favorite_id_photo.suite;

/**
 * 示例分组
 */
public class SampleGroup
{
	/** 分组类型 */
	public enum GroupType
	{
		/** 组件示例 */
		SuiteSample
	}
}
