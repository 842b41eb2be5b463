// Stand-in for the host's key of CountryReturnMapProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CountryReturnMapPropertyId implements IObjectId {

    private Long organizationId;
    private String purchasedFrom;
    private String returnTo;
    private String propertyCode;
}
