// Stand-in for the Audience Network SDK's ad type, which a game supplies.
package com.facebook.ads;

public interface Ad
{
}
