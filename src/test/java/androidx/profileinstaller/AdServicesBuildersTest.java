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

@RunWith(RobolectricTestRunner.class)
public class AdServicesBuildersTest {

    @Test
    public void eachMethodGivesTheBuilderItNames() {
        Uri uri = Uri.parse("https://buyer.example");
        AdTechIdentifier buyer = AdTechIdentifier.fromString("buyer.example");
        AdData ad = m().setRenderUri(uri).setMetadata("{}").build();
        CustomAudience audience = m_3().setBuyer(buyer).setName("players").setDailyUpdateUri(uri)
                .setBiddingLogicUri(uri).setAds(List.of(ad))
                .setTrustedBiddingData(m_6().setTrustedBiddingUri(uri).setTrustedBiddingKeys(List.of("key")).build())
                .build();
        assertEquals(audience, m_4().setCustomAudience(audience).build().getCustomAudience());
        assertEquals("players", m_5().setBuyer(buyer).setName("players").build().getName());
        assertEquals(List.of(uri), m_7().setDomainUris(List.of(uri)).build().getDomainUris());

        WebSourceParams source = m(uri).build();
        assertEquals(List.of(source), m(List.of(source), uri).build().getSourceParams());
        WebTriggerParams trigger = m_8(uri).build();
        assertEquals(List.of(trigger), m_9(List.of(trigger), uri).build().getTriggerParams());
        assertEquals("sdk", m_10().setAdsSdkName("sdk").build().getAdsSdkName());
    }
}
