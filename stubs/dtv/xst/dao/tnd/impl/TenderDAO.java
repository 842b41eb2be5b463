// Stand-in for the host's DAO behind Tender models.
package dtv.xst.dao.tnd.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDAO {

    private Long organizationId;
    private String tenderId;
    private String tenderTypecode;
    private String currencyId;
    private String description;
    private String displayOrder;
    private String flashSalesDisplayOrder;
    private String disabled;
}
