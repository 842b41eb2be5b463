/*
 * Copies a single tender denomination count property between its DTO and its persistence model,
 * one field at a time through the model's DAO. It has no nested children, so both directions end
 * after the flat copy. The parent count mapper calls createModelId first and then passes that id,
 * along with any model it is reusing, into dtoToModel; a standalone call lets dtoToModelImpl
 * derive the id and procure the model itself.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderDenominationCountProperty;
import dtv.xst.dao.tsn.ITenderDenominationCountProperty;
import dtv.xst.dao.tsn.TenderDenominationCountPropertyId;
import dtv.xst.dao.tsn.impl.TenderDenominationCountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class for DTO -- Model Associate Model = ITenderDenominationCountProperty
 *
 */
public class MapperTenderDenominationCountProperty extends AbstractCleanDTOMapper
{
      /**
       * Public next to getInstance, so separate instances can be built; this class declares no
       * instance fields.
       */
      public MapperTenderDenominationCountProperty()
    {
        super();
    }
    
    /**
     * Empty until the first getInstance call, then holds the shared mapper.
     */
    private static AtomicReference<MapperTenderDenominationCountProperty> ATOMICINSTANCE =
        new AtomicReference<MapperTenderDenominationCountProperty>();
    
    public static MapperTenderDenominationCountProperty getInstance()
    {
        MapperTenderDenominationCountProperty mapper =
            MapperTenderDenominationCountProperty.ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperTenderDenominationCountProperty();
            // Losing this race drops the newly built mapper and returns the one already stored, so
            // all callers share a single instance.
            if (!MapperTenderDenominationCountProperty.ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return MapperTenderDenominationCountProperty.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent count's eight parts plus the property code, so two properties of the
     * same count differ only in property code; argDto is read without a null check.
     */
    public TenderDenominationCountPropertyId createModelId(final TenderDenominationCountProperty argDto)
        throws Exception
    {
        TenderDenominationCountPropertyId id = new TenderDenominationCountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDayDate(argDto.getBusinessDayDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTenderTypeCode(argDto.getTenderTypeCode());
        id.setTenderId(argDto.getTenderId());
        id.setDenominationId(argDto.getDenominationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITenderDenominationCountProperty dtoToModel(final TenderDenominationCountProperty argDto)
        throws Exception
    {
        return this.dtoToModel(argDto, null, null);
    }

    /**
     * Null argModel or argModelId means the impl procures the model or builds the id from the DTO.
     */
    public ITenderDenominationCountProperty dtoToModel(final TenderDenominationCountProperty argDto,
        final ITenderDenominationCountProperty argModel, final TenderDenominationCountPropertyId argModelId)
        throws Exception
    {
        return this.dtoToModelImpl(argDto, argModel, argModelId);    
    }
  
    protected ITenderDenominationCountProperty dtoToModelImpl(final TenderDenominationCountProperty argDto,
        ITenderDenominationCountProperty argModel, final TenderDenominationCountPropertyId argModelId)
        throws Exception
    {
        // A null DTO gives null before any id or model work is done.
        if (argDto == null) return null;
        // The parent passes the id it already used for its reuse lookup, so the key is not derived
        // a second time.
        TenderDenominationCountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) argModel = procureModel(modelId, ITenderDenominationCountProperty.class);
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assumes an IDataModelImpl whose DAO is a TenderDenominationCountPropertyDAO; any other
        // model fails with ClassCastException.
        TenderDenominationCountPropertyDAO theDao =
            (TenderDenominationCountPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDayDate(argDto.getBusinessDayDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTenderTypeCode(argDto.getTenderTypeCode());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setDenominationId(argDto.getDenominationId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields (string, date, decimal) are copied every time,
        // whichever type is set, so any value the DTO leaves null overwrites the one on the model
        // with null.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }
  
    public TenderDenominationCountProperty modelToDto(final ITenderDenominationCountProperty argModel)
        throws Exception
    {
        return this.modelToDtoImpl(argModel, null);
    }

    protected TenderDenominationCountProperty modelToDtoImpl(final ITenderDenominationCountProperty argModel,
        TenderDenominationCountProperty argDto)
        throws Exception
    {
        // A null model maps to null, not to an empty DTO.
        if (argModel == null) return null;
        // With no DTO supplied, a new one is created and filled.
        if (argDto == null) argDto = new TenderDenominationCountProperty();
        super.modelToDtoImpl(argModel, argDto);

        TenderDenominationCountPropertyDAO theDao =
            (TenderDenominationCountPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDayDate(theDao.getBusinessDayDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTenderTypeCode(theDao.getTenderTypeCode());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setDenominationId(theDao.getDenominationId());
        // The property code is copied back as well, so the DTO alone is enough for createModelId
        // to rebuild the same key.
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
