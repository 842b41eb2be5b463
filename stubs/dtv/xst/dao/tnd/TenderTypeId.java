// Stand-in for the host's key of TenderType models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderTypeId implements IObjectId {

    private Long organizationId;
    private String tenderTypecode;
}
