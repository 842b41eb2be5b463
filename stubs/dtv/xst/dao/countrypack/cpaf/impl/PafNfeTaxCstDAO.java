// Stand-in for the host's DAO behind PafNfeTaxCst models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTaxCstDAO {

    private Long organizationId;
    private String transTypeCode;
    private String taxLocationId;
    private String taxGroupId;
    private String taxAuthorityId;
    private String cst;
}
