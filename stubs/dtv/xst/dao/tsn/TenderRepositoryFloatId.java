// Stand-in for the host's key of TenderRepositoryFloat models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderRepositoryFloatId implements IObjectId {

    private Long organizationId;
    private String tenderRepositoryId;
    private Long retailLocationId;
    private String currencyId;
}
