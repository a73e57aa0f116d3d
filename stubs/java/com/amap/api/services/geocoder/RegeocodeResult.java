// Stand-in for AMap's RegeocodeResult (the answer of a reverse lookup, which the code never asks).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
