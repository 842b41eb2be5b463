/*
 * Converts one hourly sales property record between the SalesByHourProperty DTO and the
 * ISalesByHourProperty model in both directions. It has no children: each direction copies the key
 * fields plus the type and the string, date and decimal values between the DTO and the model's
 * DAO. MapperSalesByHour calls it for each child, passing any existing model to reuse.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.SalesByHourProperty;
import dtv.xst.dao.rpt.ISalesByHourProperty;
import dtv.xst.dao.rpt.SalesByHourPropertyId;
import dtv.xst.dao.rpt.impl.SalesByHourPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSalesByHourProperty
extends AbstractCleanDTOMapper
{

    private static AtomicReference<MapperSalesByHourProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSalesByHourProperty getInstance()
    {
        MapperSalesByHourProperty theMapper = ATOMICINSTANCE.get();
        if (theMapper == null)
        {
            theMapper = new MapperSalesByHourProperty();
            // The instance is created lazily and shared. A thread that loses the compareAndSet
            // race discards its new mapper and returns the one already stored.
            if (ATOMICINSTANCE.compareAndSet(null, theMapper) == false)
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    /**
     * The property key is the parent's five key values plus the property code, all read from this
     * DTO. MapperSalesByHour uses it to match a DTO child to an existing child model.
     */
    public SalesByHourPropertyId createModelId(SalesByHourProperty argDto) throws Exception
    {
        SalesByHourPropertyId theId = new SalesByHourPropertyId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setWorkstationId(argDto.getWorkstationId());
        theId.setHour(argDto.getHour());
        theId.setBusinessDate(argDto.getBusinessDate());
        theId.setPropertyCode(argDto.getPropertyCode());
        return theId;
    }

    /**
     * @param argDto
    * @return ISalesByHourProperty
    */
    public ISalesByHourProperty dtoToModel(SalesByHourProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
     * @param argDto
     * @return ISalesByHourProperty
     */
    public ISalesByHourProperty dtoToModel(SalesByHourProperty argDto, ISalesByHourProperty argModel,
        SalesByHourPropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISalesByHourProperty dtoToModelImpl(SalesByHourProperty argDto, ISalesByHourProperty argModel,
        SalesByHourPropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }
        // A given id is used as is; otherwise one is built from the DTO. When no model is given,
        // procureModel obtains one for that id.
        SalesByHourPropertyId theModelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(theModelId, ISalesByHourProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, theModelId);
        // Needs an IDataModelImpl backed by a SalesByHourPropertyDAO, or the cast throws
        // ClassCastException.
        SalesByHourPropertyDAO theDao = (SalesByHourPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Key fields come from the DTO even when argModelId was passed, so the DAO holds the DTO's
        // values if the two differ.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setHour(argDto.getHour());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied whatever the type, so the unused ones are stored
        // exactly as the DTO holds them.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Create DTO from model
     *
     * @param argModel
     * @return SalesByHourProperty DTO
     */
    public SalesByHourProperty modelToDto(ISalesByHourProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Create DTO from model
     *
     * @param argModel
     * @param argDto
     * @return dto
     */
    protected SalesByHourProperty modelToDtoImpl(ISalesByHourProperty argModel, SalesByHourProperty argDto)
        throws Exception
    {
        // A null model gives null. A passed DTO is filled in place, otherwise a new one is
        // created; the base class mapping runs before the fields are copied.
        if (argModel == null)
        {
            return null;
        }
        if (argDto == null)
        {
            argDto = new SalesByHourProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        SalesByHourPropertyDAO theDao = (SalesByHourPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setHour(theDao.getHour());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
