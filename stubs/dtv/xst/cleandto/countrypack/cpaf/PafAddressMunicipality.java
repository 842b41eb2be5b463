// Stand-in for the host's clean DTO PafAddressMunicipality.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafAddressMunicipality extends AbstractCleanDTO {

    private Long organizationId;
    private String municipalityId;
    private String uf;
    private String name;
    private String ibgeCityCode;
    private String postalCodeStart;
    private String postalCodeEnd;
    private String parentMunicipalityId;
    private String locInSit;
    private String locInTipoLoc;
    private PafAddressMunicipality parentMunicipality;
    private List<PafAddressMunicipalityProperty> properties = new ArrayList<>();
}
