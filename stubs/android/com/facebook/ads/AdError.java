// Stand-in for Audience Network's AdError (the stand-in ads never fail to load).
package com.facebook.ads;

public class AdError {
}
