// Stand-in for the host's key of PafNfeTransTax models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeTransTaxId implements IObjectId {

    private Long organizationId;
    private String transTypeCode;
    private String uf;
    private String destUf;
    private String taxGroupId;
}
