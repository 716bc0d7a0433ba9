/*
 * Checks that each static factory imported from
 * BenchmarkOperation$Api24ContextHelper$$ExternalSyntheticApiModelOutline0 returns the
 * android.adservices builder its name gives, by building one object per builder and reading back a
 * value set on it. The custom audience feeds the join request, and the web source and trigger
 * params feed their registration requests, so one Uri and one buyer run through the whole chain.
 */
package androidx.profileinstaller;

import static androidx.profileinstaller.BenchmarkOperation$Api24ContextHelper$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.assertEquals;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Robolectric puts the Android framework classes on the JVM, so Uri.parse and the adservices types
 * can run here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServicesBuildersTest {

    @Test
    public void eachMethodGivesTheBuilderItNames() {
        // The same Uri serves as render, update, bidding, trusted-bidding, domain and registration
        // uri, since only the round trip is checked.
        Uri uri = Uri.parse("https://buyer.example");
        AdTechIdentifier buyer = AdTechIdentifier.fromString("buyer.example");
        // The metadata "{}" is an empty JSON object.
        AdData ad = newAdDataBuilder().setRenderUri(uri).setMetadata("{}").build();
        CustomAudience audience = newCustomAudienceBuilder().setBuyer(buyer).setName("players")
                .setDailyUpdateUri(uri).setBiddingLogicUri(uri).setAds(List.of(ad))
                .setTrustedBiddingData(newTrustedBiddingDataBuilder().setTrustedBiddingUri(uri)
                        .setTrustedBiddingKeys(List.of("key")).build())
                .build();
        // The join request must hand back the very audience it was built with.
        assertEquals(audience,
                newJoinCustomAudienceRequestBuilder().setCustomAudience(audience).build().getCustomAudience());
        assertEquals("players",
                newLeaveCustomAudienceRequestBuilder().setBuyer(buyer).setName("players").build().getName());
        assertEquals(List.of(uri), newDeletionRequestBuilder().setDomainUris(List.of(uri)).build().getDomainUris());

        // Each registration request takes a list of params and the same Uri, and must return that
        // list unchanged.
        WebSourceParams source = newWebSourceParamsBuilder(uri).build();
        assertEquals(List.of(source),
                newWebSourceRegistrationRequestBuilder(List.of(source), uri).build().getSourceParams());
        WebTriggerParams trigger = newWebTriggerParamsBuilder(uri).build();
        assertEquals(List.of(trigger),
                newWebTriggerRegistrationRequestBuilder(List.of(trigger), uri).build().getTriggerParams());
        assertEquals("sdk", newGetTopicsRequestBuilder().setAdsSdkName("sdk").build().getAdsSdkName());
    }
}
