package cn.torretia.newmymvpkotlin.advermanager

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * Keeps the SDK's default privacy settings.
 */
class MyTTCustomController : TTCustomController()
