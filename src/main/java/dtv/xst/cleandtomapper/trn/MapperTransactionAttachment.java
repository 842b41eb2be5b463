/*
 * Converts a transaction attachment, with its attachment data and list of properties, between DTO
 * and persistence model. Each property is handed to the shared
 * MapperTransactionAttachmentProperty. The key has six fields: the five transaction key fields
 * plus the attachment type. Going in, dtoToModelImpl writes the attachment fields onto its DAO,
 * then rebuilds the model's property list in the DTO's order, reusing existing property models
 * with matching ids. Going out, modelToDtoImpl reads the DAO fields and converts each property
 * model into a DTO in a new list.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionAttachment;
import dtv.xst.cleandto.trn.TransactionAttachmentProperty;
import dtv.xst.dao.trn.ITransactionAttachment;
import dtv.xst.dao.trn.ITransactionAttachmentProperty;
import dtv.xst.dao.trn.TransactionAttachmentId;
import dtv.xst.dao.trn.TransactionAttachmentPropertyId;
import dtv.xst.dao.trn.impl.TransactionAttachmentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Concrete Mapper that converts between transaction attachment dtos and models, including their properties.
 *
 */
public class MapperTransactionAttachment extends AbstractCleanDTOMapper {
    /**
     * Single shared mapper. It is set only by the compareAndSet in getInstance and stays empty
     * until then.
     */
    private static AtomicReference<MapperTransactionAttachment> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Retrieves the instance of the MapperTransactionAttachment.  If one exists, no new instance is created.
     * This method is thread safe and should not need to be synchronized by any users of this class.
     */
    public static MapperTransactionAttachment getInstance() {
        MapperTransactionAttachment mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTransactionAttachment();
            // If two threads race, both construct a mapper, but only the first compareAndSet
            // stores one. The other thread returns the stored mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto - The dto to create the Model Id for.
     * @return TransactionAttachmentId
     */
    public TransactionAttachmentId createModelId(TransactionAttachment argDto) throws Exception {
        // The attachment type is part of the key, so attachments of different types in one
        // transaction get distinct ids. argDto must not be null.
        TransactionAttachmentId id = new TransactionAttachmentId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setAttachmentType(argDto.getAttachmentType());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITransactionAttachment dtoToModel(TransactionAttachment argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITransactionAttachment dtoToModel(TransactionAttachment argDto, ITransactionAttachment argModel, TransactionAttachmentId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected ITransactionAttachment dtoToModelImpl(TransactionAttachment argDto, ITransactionAttachment argModel, TransactionAttachmentId argModelId)
        throws Exception {
        // A null DTO returns null, and no model is obtained or modified.
        if (argDto == null) { return null; }
        // A supplied id is used as it is. The DAO key fields are still written from the DTO below,
        // whatever that id holds.
        TransactionAttachmentId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ITransactionAttachment.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires an IDataModelImpl whose DAO is a TransactionAttachmentDAO, otherwise a
        // ClassCastException is thrown.
        TransactionAttachmentDAO theDao = (TransactionAttachmentDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setAttachmentType(argDto.getAttachmentType());
        theDao.setAttachmentData(argDto.getAttachmentData());
        // Ensure child DTO & Model List are in sync
        Map<TransactionAttachmentPropertyId, ITransactionAttachmentProperty> mapOfTransactionAttachmentPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (TransactionAttachmentPropertyId) e.getObjectId(), e -> e));
        // The map of existing property models must be taken before this clear, or they could not
        // be reused. Collectors.toMap throws IllegalStateException on two existing properties with
        // equal ids.
        argModel.getProperties()
            .clear();
        // Example: the existing properties are X and Y and the DTO lists Y and Z. Y's model is
        // reused and overwritten, Z's model is obtained by the child mapper because the map lookup
        // returns null, and X is not added back. An empty DTO list leaves the model with no
        // properties.
        for (TransactionAttachmentProperty dtoTransactionAttachmentProperty : argDto.getProperties()) {
            MapperTransactionAttachmentProperty mapperTransactionAttachmentProperty = MapperTransactionAttachmentProperty.getInstance();
            ITransactionAttachmentProperty modelTransactionAttachmentProperty;
            // The id built here serves both as the lookup key and as the id passed to the child
            // mapper, so both use the same key.
            TransactionAttachmentPropertyId relModelId = mapperTransactionAttachmentProperty.createModelId(dtoTransactionAttachmentProperty);
            modelTransactionAttachmentProperty = mapperTransactionAttachmentProperty.dtoToModel(dtoTransactionAttachmentProperty,
                mapOfTransactionAttachmentPropertyModelsById.get(relModelId), relModelId);
            argModel.addTransactionAttachmentProperty(modelTransactionAttachmentProperty);
        }
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public TransactionAttachment modelToDto(ITransactionAttachment argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Worker behind modelToDto, which always passes a null DTO. A null model returns null.
     */
    protected TransactionAttachment modelToDtoImpl(ITransactionAttachment argModel, TransactionAttachment argDto) throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TransactionAttachment();
        }
        super.modelToDtoImpl(argModel, argDto);
        TransactionAttachmentDAO theDao = (TransactionAttachmentDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setAttachmentType(theDao.getAttachmentType());
        argDto.setAttachmentData(theDao.getAttachmentData());
        // A fresh list replaces the DTO's properties on each call. It keeps the model's order,
        // with each entry produced by the child mapper's modelToDto.
        List<TransactionAttachmentProperty> listTransactionAttachmentProperty = new ArrayList<TransactionAttachmentProperty>();
        for (ITransactionAttachmentProperty modelTransactionAttachmentProperty : argModel.getProperties()) {
            listTransactionAttachmentProperty.add(MapperTransactionAttachmentProperty.getInstance()
                .modelToDto(modelTransactionAttachmentProperty));
        }
        argDto.setProperties(listTransactionAttachmentProperty);
        return argDto;
    }
}
