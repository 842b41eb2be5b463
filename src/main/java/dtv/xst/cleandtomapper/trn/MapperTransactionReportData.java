/*
 * Converts transaction report data between the clean DTO and the persistence model, including its
 * child property records. The report's fields are copied through its DAO in both directions. Child
 * properties go through the shared MapperTransactionReportDataProperty instance. Mapping into a
 * model reuses existing child models whose id matches an incoming DTO property and refills the
 * child list in DTO order. Mapping out builds a fresh DTO list from the model's children.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionReportData;
import dtv.xst.cleandto.trn.TransactionReportDataProperty;
import dtv.xst.dao.trn.ITransactionReportData;
import dtv.xst.dao.trn.ITransactionReportDataProperty;
import dtv.xst.dao.trn.TransactionReportDataId;
import dtv.xst.dao.trn.TransactionReportDataPropertyId;
import dtv.xst.dao.trn.impl.TransactionReportDataDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTransactionReportData extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. Only getInstance writes it, via compareAndSet from null.
     */
    private static AtomicReference<MapperTransactionReportData> ATOMICINSTANCE =
        new AtomicReference<MapperTransactionReportData>();

    public static MapperTransactionReportData getInstance() {
         // Creates the mapper lazily without locks. When two threads race, only one stored
         // instance survives, and the losing thread returns it instead of its own.
         MapperTransactionReportData mapper = ATOMICINSTANCE.get();
         if (mapper == null ) {
             mapper = new MapperTransactionReportData();
             if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                 return ATOMICINSTANCE.get();
             }
         }
         return mapper;
    }
    
    
    /**
     * Builds the key from six DTO fields. argDto is read without a null check, so it must be
     * non-null.
     */
    public TransactionReportDataId createModelId(TransactionReportData argDto) throws Exception {
        TransactionReportDataId id = new TransactionReportDataId();
        // organizationId
        id.setOrganizationId(argDto.getOrganizationId());
        // retailLocationId
        id.setRetailLocationId(argDto.getRetailLocationId());
        // businessDate
        id.setBusinessDate(argDto.getBusinessDate());
        // workstationId
        id.setWorkstationId(argDto.getWorkstationId());
        // transactionSequence
        id.setTransactionSequence(argDto.getTransactionSequence());
        // reportId
        id.setReportId(argDto.getReportId());
        return id;
    }
    
    public ITransactionReportData dtoToModel(TransactionReportData argDto) throws Exception {
        // Uses no existing model or id, so both are derived inside dtoToModelImpl.
        return dtoToModel(argDto, null, null);
    }

    public ITransactionReportData dtoToModel(TransactionReportData argDto, 
                                                   ITransactionReportData argModel,
                                   TransactionReportDataId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
                                   
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ITransactionReportData dtoToModelImpl(TransactionReportData argDto, 
                                                   ITransactionReportData argModel,
                                   TransactionReportDataId argModelId) throws Exception {
        // A null DTO returns null, and no model is procured.
        if (argDto == null) { return null; }
        TransactionReportDataId modelId;
        // A caller's id replaces the one createModelId would build. The DAO key fields below still
        // come from the DTO.
        modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // procureModel is called only when no model is passed in. A given model is updated and
            // returned as the same object.
            argModel = (ITransactionReportData) procureModel(modelId, ITransactionReportData.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be an IDataModelImpl backed by a TransactionReportDataDAO, or these casts
        // throw ClassCastException.
        TransactionReportDataDAO theDao = (TransactionReportDataDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setBusinessDate(argDto.getBusinessDate());
        
        theDao.setWorkstationId(argDto.getWorkstationId());
        
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        
        theDao.setReportId(argDto.getReportId());
        
        // After the key fields, the report bytes, luxury reprint value and internal data are each
        // passed to their setters unchanged.
        theDao.setReportBytes(argDto.getReportBytes());
        
        theDao.setLuxuryReprint(argDto.getLuxuryReprint());
        
        theDao.setInternalData(argDto.getInternalData());
        
        //relationships
        
        {//START - TransactionReportDataProperty
            // Existing child models are indexed by object id before the list is cleared, so they
            // can still be found afterward. Collectors.toMap throws IllegalStateException if two
            // existing children share an id.
            Map<TransactionReportDataPropertyId,ITransactionReportDataProperty> mapOfTransactionReportDataPropertyModelsById = 
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (TransactionReportDataPropertyId) e.getObjectId(), e -> e));
            // Every existing child is removed, and only children present in the DTO are added
            // back. For example, with existing ids A and B and DTO properties A and C: A's model
            // is reused and updated, C gets a model through procureModel in the child mapper, and
            // B is dropped.
            argModel.getProperties().clear();
            // argDto.getProperties() must not be null. An empty list leaves the report with no
            // child properties.
            for (TransactionReportDataProperty dtoTransactionReportDataProperty : argDto.getProperties()) {
                MapperTransactionReportDataProperty mapperTransactionReportDataProperty = MapperTransactionReportDataProperty.getInstance();
                // One id serves both the lookup and the child mapping call, so the child mapper
                // does not rebuild it.
                TransactionReportDataPropertyId relModelId = mapperTransactionReportDataProperty.createModelId(dtoTransactionReportDataProperty);
                ITransactionReportDataProperty modelTransactionReportDataProperty = mapperTransactionReportDataProperty.dtoToModel(dtoTransactionReportDataProperty, 
                    mapOfTransactionReportDataPropertyModelsById.get(relModelId), relModelId);
                argModel.addTransactionReportDataProperty(modelTransactionReportDataProperty);
            }
        }//END - TransactionReportDataProperty
        
        return (ITransactionReportData)  argModel;
    }

    public TransactionReportData modelToDto(ITransactionReportData argModel) throws Exception {
        // Always fills a new DTO, since null is passed for the target.
        return modelToDtoImpl(argModel, null);
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected TransactionReportData modelToDtoImpl(ITransactionReportData argModel,
                                                     TransactionReportData argDto) throws Exception {

        // A null model gives null. A supplied DTO would be filled in place.
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TransactionReportData();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The DAO must be a TransactionReportDataDAO for this cast to succeed.
        TransactionReportDataDAO theDao = (TransactionReportDataDAO) ((IDataModelImpl) argModel).getDAO();
        
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setBusinessDate(theDao.getBusinessDate());
        
        argDto.setWorkstationId(theDao.getWorkstationId());
        
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        
        argDto.setReportId(theDao.getReportId());
        
        argDto.setReportBytes(theDao.getReportBytes());
        
        argDto.setLuxuryReprint(theDao.getLuxuryReprint());
        
        argDto.setInternalData(theDao.getInternalData());
        
        // The child list is always replaced with a new one. A report with no properties gets an
        // empty list rather than null, and the order follows the model's children.
        List<TransactionReportDataProperty> listTransactionReportDataProperty = new ArrayList<TransactionReportDataProperty>();
        for (ITransactionReportDataProperty modelTransactionReportDataProperty : argModel.getProperties()) {
            listTransactionReportDataProperty.add(MapperTransactionReportDataProperty.getInstance().modelToDto(modelTransactionReportDataProperty));
        }
        argDto.setProperties(listTransactionReportDataProperty);

        return argDto;
    }
}
