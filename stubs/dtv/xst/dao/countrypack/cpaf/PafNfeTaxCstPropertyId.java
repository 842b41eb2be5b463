// Stand-in for the host's key of PafNfeTaxCstProperty models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeTaxCstPropertyId implements IObjectId {

    private Long organizationId;
    private String transTypeCode;
    private String taxLocationId;
    private String taxGroupId;
    private String taxAuthorityId;
    private String propertyCode;
}
