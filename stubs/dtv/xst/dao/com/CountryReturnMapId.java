// Stand-in for the host's key of CountryReturnMap models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CountryReturnMapId implements IObjectId {

    private Long organizationId;
    private String purchasedFrom;
    private String returnTo;
}
