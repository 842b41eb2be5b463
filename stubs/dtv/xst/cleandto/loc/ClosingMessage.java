// Stand-in for the host's clean DTO ClosingMessage.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClosingMessage extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String closingMessage;
    private List<ClosingMessageProperty> properties = new ArrayList<>();
}
