// Stand-in for the host's DAO behind PafNfeTransTax models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTaxDAO {

    private Long organizationId;
    private String transTypeCode;
    private String uf;
    private String destUf;
    private String taxGroupId;
    private String newTaxGroupId;
}
