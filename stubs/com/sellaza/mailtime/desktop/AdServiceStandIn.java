// Stand-in for the interstitial ad service, which is not rebuilt here: it shows no ad,
// it only logs each time the game asks for one.
package com.sellaza.mailtime.desktop;

import com.badlogic.gdx.Gdx;
import com.sellaza.mailtime.ActionResolver;

public class AdServiceStandIn implements ActionResolver {

    @Override
    public void showOrLoadInterstital() {
        Gdx.app.log("AdServiceStandIn", "interstitial ad asked for (no ad service: none shown)");
    }
}
