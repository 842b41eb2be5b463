/*
 * Converts the clean DTO SaleInvoiceCrossReferenceProperty to and from its persistence model
 * ISaleInvoiceCrossReferenceProperty, through one lazily created shared mapper. dtoToModel builds
 * a twelve-field key from the DTO and asks procureModel for a model unless the caller supplies
 * one. It then runs the base mapping and copies every DTO field onto the model's DAO. modelToDto
 * runs the reverse: base mapping first, then each DAO field onto a new DTO. Both directions return
 * null for null input.
 */
package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceCrossReferenceProperty;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSaleInvoiceCrossReferenceProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the one shared mapper; it starts empty and is filled by whichever first getInstance
     * call wins the compareAndSet.
     */
    private static AtomicReference<MapperSaleInvoiceCrossReferenceProperty> ATOMICINSTANCE = new AtomicReference<MapperSaleInvoiceCrossReferenceProperty>();

    public static MapperSaleInvoiceCrossReferenceProperty getInstance()
    {
        MapperSaleInvoiceCrossReferenceProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperSaleInvoiceCrossReferenceProperty();
            // If two threads both saw null, only one compareAndSet succeeds; the other drops its
            // new mapper and returns the stored one, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key is the twelve fields from organization through property code; type and the three
     * value fields are left out. argDto must be non-null because its getters are called directly.
     */
    public SaleInvoiceCrossReferencePropertyId createModelId(SaleInvoiceCrossReferenceProperty argDto) throws Exception
    {
        SaleInvoiceCrossReferencePropertyId id = new SaleInvoiceCrossReferencePropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessYear(argDto.getBusinessYear());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceNumber(argDto.getSequenceNumber());
        id.setTransRetailLocationId(argDto.getTransRetailLocationId());
        id.setTransBusinessDate(argDto.getTransBusinessDate());
        id.setTransWorkstationId(argDto.getTransWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public ISaleInvoiceCrossReferenceProperty dtoToModel(SaleInvoiceCrossReferenceProperty argDto) throws Exception
    {
        // Passing null model and id makes dtoToModelImpl derive the id from the DTO and procure
        // the model itself.
        return dtoToModel(argDto, null, null);
    }


    public ISaleInvoiceCrossReferenceProperty dtoToModel(SaleInvoiceCrossReferenceProperty argDto,
            ISaleInvoiceCrossReferenceProperty argModel,
            SaleInvoiceCrossReferencePropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISaleInvoiceCrossReferenceProperty dtoToModelImpl(SaleInvoiceCrossReferenceProperty argDto,
            ISaleInvoiceCrossReferenceProperty argModel,
            SaleInvoiceCrossReferencePropertyId argModelId) throws Exception
    {
        if(argDto == null)
        {
            return null;
        }

        // A caller-supplied id is the one used for procurement and the base mapping, but the DAO
        // key fields below are still copied from the DTO, so they follow the DTO if the two
        // differ.
        SaleInvoiceCrossReferencePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null)
        {
            argModel = (ISaleInvoiceCrossReferenceProperty) procureModel(modelId, ISaleInvoiceCrossReferenceProperty.class);
        }

        // The base mapping runs before the field copies, so for any DAO field both write, the
        // value copied below is the one kept.
        super.dtoToModelImpl(argDto, argModel, modelId);

        
        // The model must implement IDataModelImpl and hold a SaleInvoiceCrossReferencePropertyDAO,
        // or this cast throws ClassCastException.
        SaleInvoiceCrossReferencePropertyDAO theDao = (SaleInvoiceCrossReferencePropertyDAO) ((IDataModelImpl)argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessYear(argDto.getBusinessYear());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceNumber(argDto.getSequenceNumber());
        theDao.setTransRetailLocationId(argDto.getTransRetailLocationId());
        theDao.setTransBusinessDate(argDto.getTransBusinessDate());
        theDao.setTransWorkstationId(argDto.getTransWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public SaleInvoiceCrossReferenceProperty modelToDto(ISaleInvoiceCrossReferenceProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * argDto lets a caller fill an existing DTO; modelToDto always passes null, so that path
     * creates a new DTO each time.
     */
    protected SaleInvoiceCrossReferenceProperty modelToDtoImpl(ISaleInvoiceCrossReferenceProperty argModel, SaleInvoiceCrossReferenceProperty argDto) throws Exception
    {
        if(argModel == null)
        {
            return null;
        }

        if(argDto == null)
        {
            argDto = new SaleInvoiceCrossReferenceProperty();
        }

        super.modelToDtoImpl(argModel, argDto);


        
        // All sixteen fields are read from the DAO, the same fields dtoToModelImpl writes, so a
        // round trip carries them all.
        SaleInvoiceCrossReferencePropertyDAO theDao = (SaleInvoiceCrossReferencePropertyDAO) ((IDataModelImpl)argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessYear(theDao.getBusinessYear());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceNumber(theDao.getSequenceNumber());
        argDto.setTransRetailLocationId(theDao.getTransRetailLocationId());
        argDto.setTransBusinessDate(theDao.getTransBusinessDate());
        argDto.setTransWorkstationId(theDao.getTransWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
