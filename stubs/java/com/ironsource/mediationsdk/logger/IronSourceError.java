// Stand-in for IronSource (ad service, not rebuilt): an ad error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
