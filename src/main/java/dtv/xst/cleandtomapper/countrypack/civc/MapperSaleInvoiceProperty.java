/*
 * Maps the clean DTO SaleInvoiceProperty to and from ISaleInvoiceProperty through a lazily created
 * shared mapper. Its key has seven fields, ending with property code. dtoToModel procures a model
 * for that key when none is given, applies the base mapping, and then writes all eleven fields
 * onto the DAO. modelToDto copies the same eleven fields back onto a new DTO after the base
 * mapping. Null input gives null output in both directions.
 */
package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceProperty;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSaleInvoiceProperty extends AbstractCleanDTOMapper
{
    private static AtomicReference<MapperSaleInvoiceProperty> ATOMICINSTANCE = new AtomicReference<MapperSaleInvoiceProperty>();

    public static MapperSaleInvoiceProperty getInstance()
    {
        MapperSaleInvoiceProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperSaleInvoiceProperty();
            // Only one racing thread can store its mapper; a thread that loses returns the stored
            // instance instead of its own.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Type and the string, date and decimal values are not part of the key, so two DTOs that
     * differ only in those resolve to the same id.
     */
    public SaleInvoicePropertyId createModelId(SaleInvoiceProperty argDto) throws Exception
    {
        SaleInvoicePropertyId id = new SaleInvoicePropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessYear(argDto.getBusinessYear());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceNumber(argDto.getSequenceNumber());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ISaleInvoiceProperty dtoToModel(SaleInvoiceProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }


    public ISaleInvoiceProperty dtoToModel(SaleInvoiceProperty argDto,
            ISaleInvoiceProperty argModel,
            SaleInvoicePropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISaleInvoiceProperty dtoToModelImpl(SaleInvoiceProperty argDto,
            ISaleInvoiceProperty argModel,
            SaleInvoicePropertyId argModelId) throws Exception
    {
        if(argDto == null)
        {
            return null;
        }

        // An id passed by the caller overrides the derived one for procurement, while the DAO key
        // fields are still taken from the DTO.
        SaleInvoicePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null)
        {
            argModel = (ISaleInvoiceProperty) procureModel(modelId, ISaleInvoiceProperty.class);
        }

        // Running the base mapping first means the explicit DAO copies below have the last word on
        // any field both set.
        super.dtoToModelImpl(argDto, argModel, modelId);


        // The cast needs the model to implement IDataModelImpl and wrap a SaleInvoicePropertyDAO,
        // otherwise a ClassCastException is thrown.
        SaleInvoicePropertyDAO theDao = (SaleInvoicePropertyDAO) ((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessYear(argDto.getBusinessYear());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceNumber(argDto.getSequenceNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public SaleInvoiceProperty modelToDto(ISaleInvoiceProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * When argDto is null a fresh DTO is made; modelToDto always takes that route.
     */
    protected SaleInvoiceProperty modelToDtoImpl(ISaleInvoiceProperty argModel, SaleInvoiceProperty argDto) throws Exception
    {
        if(argModel == null)
        {
            return null;
        }

        if(argDto == null)
        {
            argDto = new SaleInvoiceProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        SaleInvoicePropertyDAO theDao = (SaleInvoicePropertyDAO) ((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessYear(theDao.getBusinessYear());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceNumber(theDao.getSequenceNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
