// Stand-in for the host's clean DTO Tender.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Tender extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderId;
    private String tenderTypecode;
    private String currencyId;
    private String description;
    private String displayOrder;
    private String flashSalesDisplayOrder;
    private String disabled;
    private TenderType tenderType;
    private List<TenderOptions> tenderOptions = new ArrayList<>();
    private List<TenderAvailability> tenderAvailabilityCodes = new ArrayList<>();
    private List<TenderDenomination> tenderDenominations = new ArrayList<>();
    private List<TenderProperty> properties = new ArrayList<>();
}
