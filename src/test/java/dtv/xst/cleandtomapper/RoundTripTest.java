package dtv.xst.cleandtomapper;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** One job a package: every mapper of it maps a filled DTO to its model and back with nothing lost. */
class RoundTripTest {

    /**
     * Each name is appended to "dtv.xst.cleandtomapper." and must contain at least one mapper, or
     * its job fails.
     */
    static Stream<String> packages() {
        return Stream.of("_test", "cfg", "com", "loc", "sec", "tnd", "xom", "sls", "countrypack.cfra",
                "countrypack.cger", "countrypack.civc", "countrypack.cpaf", "countrypack.cpor", "countrypack.crpt",
                "countrypack.csat", "countrypack.rcpt", "ctl", "rms", "rpt", "cat", "crm", "cwo", "egt", "inv", "doc",
                "dsc", "prc", "itm", "tax", "hrs", "sch", "thr", "trl", "trn", "tsn", "ttr");
    }

    @ParameterizedTest
    @MethodSource("packages")
    void everyMapperOfThePackageRoundTrips(String argPackage) throws Exception {
        RoundTrip.assertEachMapper(argPackage, RoundTrip::assertRoundTrips);
    }
}
