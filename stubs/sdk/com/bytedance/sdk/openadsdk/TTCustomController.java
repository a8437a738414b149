// Stand-in for the CSJ/Pangle ad SDK, which no registry here serves: loads always report no fill.
package com.bytedance.sdk.openadsdk;

/** Privacy switches handed to the SDK; the stand-in reads none of them. */
public abstract class TTCustomController {
}
