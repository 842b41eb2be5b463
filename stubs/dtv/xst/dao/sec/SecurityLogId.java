// Stand-in for the host's key of SecurityLog models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SecurityLogId implements IObjectId {
}
