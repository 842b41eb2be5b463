// Stand-in for the host's key of Tender models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderId implements IObjectId {

    private Long organizationId;
    private String tenderId;
}
