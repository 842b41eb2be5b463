/*
 * Converts one TSE device register property between its DTO and its persistence model, keyed by
 * organization, retail location, workstation and property code. dtoToModelImpl takes or derives
 * the key, obtains a model when none is supplied, and writes the key, the type and the string,
 * date and decimal values onto the DAO. modelToDtoImpl copies the same fields back into a DTO.
 * MapperDeTseDeviceRegister calls it once per child, passing the matching existing child model
 * when there is one.
 */
package dtv.xst.cleandtomapper.countrypack.cger;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceRegisterProperty;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegisterProperty;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDeTseDeviceRegisterProperty extends AbstractCleanDTOMapper
{
    /**
     * The single shared mapper, stored on the first getInstance call and not cleared anywhere in
     * this class.
     */
    private static AtomicReference<MapperDeTseDeviceRegisterProperty>	ATOMICINSTANCE	= new AtomicReference<>();

    public static MapperDeTseDeviceRegisterProperty getInstance()
    {
        MapperDeTseDeviceRegisterProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperDeTseDeviceRegisterProperty();

            // When another thread has already stored an instance, that one is returned and the
            // mapper built here is dropped.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }
    
    /**
     * MapperDeTseDeviceRegister builds its lookup keys with this method, so the four fields set
     * here decide which existing children are reused. The DTO must be non-null.
     */
    public DeTseDeviceRegisterPropertyId createModelId(DeTseDeviceRegisterProperty argDto) throws Exception
    {
        DeTseDeviceRegisterPropertyId id = new DeTseDeviceRegisterPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IDeTseDeviceRegisterProperty dtoToModel(DeTseDeviceRegisterProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IDeTseDeviceRegisterProperty dtoToModel(DeTseDeviceRegisterProperty argDto, IDeTseDeviceRegisterProperty argModel,
            DeTseDeviceRegisterPropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IDeTseDeviceRegisterProperty dtoToModelImpl(DeTseDeviceRegisterProperty argDto, IDeTseDeviceRegisterProperty argModel,
              DeTseDeviceRegisterPropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // The parent always passes the key it built, so this fallback only runs for callers that
        // give no key.
        DeTseDeviceRegisterPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // Runs when no existing child matched the key, or for a caller that passed no model.
            argModel = procureModel(modelId, IDeTseDeviceRegisterProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        DeTseDeviceRegisterPropertyDAO theDao = (DeTseDeviceRegisterPropertyDAO) ((IDataModelImpl) argModel).getDAO();

           // Key fields are taken from the DTO, not from argModelId, so the DAO's key follows the
           // DTO even if the two differ.
           theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setWorkstationId(argDto.getWorkstationId());
            theDao.setPropertyCode(argDto.getPropertyCode());
            // The type and all three value fields are copied together; this mapper never picks a
            // value field by type.
            theDao.setType(argDto.getType());
            theDao.setStringValue(argDto.getStringValue());
            theDao.setDateValue(argDto.getDateValue());
            theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

	public DeTseDeviceRegisterProperty modelToDto(IDeTseDeviceRegisterProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DeTseDeviceRegisterProperty modelToDtoImpl(IDeTseDeviceRegisterProperty argModel, DeTseDeviceRegisterProperty argDto) throws Exception
    {
        // A null model gives a null DTO, which the register mapper adds to its list without
        // filtering.
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null) 
        {
            argDto = new DeTseDeviceRegisterProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        DeTseDeviceRegisterPropertyDAO theDao = (DeTseDeviceRegisterPropertyDAO) ((IDataModelImpl) argModel).getDAO();

         argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setWorkstationId(theDao.getWorkstationId());
            argDto.setPropertyCode(theDao.getPropertyCode());
            argDto.setType(theDao.getType());
            argDto.setStringValue(theDao.getStringValue());
            argDto.setDateValue(theDao.getDateValue());
            argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
