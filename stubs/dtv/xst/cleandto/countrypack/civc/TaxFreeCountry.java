// Stand-in for the host's clean DTO TaxFreeCountry.
package dtv.xst.cleandto.countrypack.civc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxFreeCountry extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String iso3NumCode;
    private String iso2AlphaCode;
    private String name;
    private String phonePrefix;
    private String passportCode;
    private Boolean voidFlag;
    private Boolean blockedFlag;
    private List<TaxFreeCountryProperty> properties = new ArrayList<>();
}
