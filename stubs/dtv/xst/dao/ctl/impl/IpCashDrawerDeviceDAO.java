// Stand-in for the host's DAO behind IpCashDrawerDevice models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IpCashDrawerDeviceDAO {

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
}
