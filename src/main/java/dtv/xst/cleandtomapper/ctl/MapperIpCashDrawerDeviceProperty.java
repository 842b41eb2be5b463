/*
 * Converts cash drawer device property records between the clean DTO and the persistence model, in
 * both directions. Callers share one mapper obtained through getInstance. dtoToModel builds or
 * reuses a model keyed by the four-part id from createModelId, lets the base class map first, then
 * copies eight DTO fields onto the model's DAO. modelToDto copies the same eight fields back into
 * a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.IpCashDrawerDeviceProperty;
import dtv.xst.dao.ctl.IIpCashDrawerDeviceProperty;
import dtv.xst.dao.ctl.IpCashDrawerDevicePropertyId;
import dtv.xst.dao.ctl.impl.IpCashDrawerDevicePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperIpCashDrawerDeviceProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the shared mapper; it starts empty and is filled on the first getInstance call, then
     * never replaced.
     */
    private static AtomicReference<MapperIpCashDrawerDeviceProperty> ATOMICINSTANCE = new
            AtomicReference<MapperIpCashDrawerDeviceProperty>();

    public static MapperIpCashDrawerDeviceProperty getInstance()
    {
        MapperIpCashDrawerDeviceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperIpCashDrawerDeviceProperty();
            // Several threads may each build a mapper here, but compareAndSet lets only the first
            // store it. A thread that loses the race discards its own and returns the stored one,
            // so every caller gets the same object.
            if (ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                mapper = ATOMICINSTANCE.get();
            }
            else
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the key from four DTO fields: organization, retail location, cash drawer and property
     * code. A null DTO fails here with NullPointerException, so callers must check first, as
     * dtoToModelImpl does.
     */
    public IpCashDrawerDevicePropertyId createModelId(IpCashDrawerDeviceProperty argDto) throws Exception
    {
        IpCashDrawerDevicePropertyId id = new IpCashDrawerDevicePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setCashDrawerId(argDto.getCashDrawerId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IIpCashDrawerDeviceProperty dtoToModel(IpCashDrawerDeviceProperty argDto) throws Exception
    {
        // Null model and id tell dtoToModelImpl to derive the id from the DTO and procure the
        // model itself.
        return dtoToModel(argDto, null, null);
    }

    public IIpCashDrawerDeviceProperty dtoToModel(IpCashDrawerDeviceProperty argDto, IIpCashDrawerDeviceProperty argModel,
            IpCashDrawerDevicePropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IIpCashDrawerDeviceProperty dtoToModelImpl(IpCashDrawerDeviceProperty argDto,
            IIpCashDrawerDeviceProperty argModel, IpCashDrawerDevicePropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A caller-supplied id is used as given; only when it is null is the id derived from the
        // DTO.
        IpCashDrawerDevicePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            argModel = procureModel(modelId, IIpCashDrawerDeviceProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be a data model implementation backed by this exact DAO type, or the
        // casts throw ClassCastException. The key fields are rewritten from the DTO along with the
        // value fields.
        IpCashDrawerDevicePropertyDAO theDao = (IpCashDrawerDevicePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setCashDrawerId(argDto.getCashDrawerId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public IpCashDrawerDeviceProperty modelToDto(IIpCashDrawerDeviceProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected IpCashDrawerDeviceProperty modelToDtoImpl(IIpCashDrawerDeviceProperty argModel,
            IpCashDrawerDeviceProperty argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        // A null target gets a fresh DTO; a supplied DTO is filled in place and returned.
        if (argDto == null)
        {
            argDto = new IpCashDrawerDeviceProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        IpCashDrawerDevicePropertyDAO theDao = (IpCashDrawerDevicePropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setCashDrawerId(theDao.getCashDrawerId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
