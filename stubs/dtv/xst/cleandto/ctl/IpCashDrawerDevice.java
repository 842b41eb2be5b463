// Stand-in for the host's clean DTO IpCashDrawerDevice.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IpCashDrawerDevice extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String cashDrawerId;
    private String drawerStatus;
    private String productName;
    private String description;
    private String serialNumber;
    private String ipAddress;
    private String tcpPort;
    private String macAddress;
    private String subnetMask;
    private String gateway;
    private String dnsHostName;
    private String dhcp;
    private String firmwareVersion;
    private String kup;
    private Date kupUpdateDate;
    private String beepOnOpen;
    private String beepLongOpen;
    private List<IpCashDrawerDeviceProperty> properties = new ArrayList<>();
}
