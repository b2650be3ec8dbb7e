package com.hx.lib_common.http;

/**
 * 网络请求返回基类
 */
public class RxBaseResponse {
}
