// Stand-in for the host's clean DTO XadminUserNode.
package dtv.xst.cleandto.cfg;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XadminUserNode extends AbstractCleanDTO {

    private String userName;
    private String orgScope;
    private Long organizationId;
}
