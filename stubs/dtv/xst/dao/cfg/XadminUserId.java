// Stand-in for the host's key of XadminUser models.
package dtv.xst.dao.cfg;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class XadminUserId implements IObjectId {

    private String userName;
}
