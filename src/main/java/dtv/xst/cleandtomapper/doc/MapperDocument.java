/*
 * Converts between the Document transfer object and its data model in both directions, using one
 * shared mapper instance. Going in, an id is built from the DTO's key fields and a model is
 * obtained for it unless one is given. The DAO's fields are then overwritten, the definition goes
 * to MapperDocumentDefinition and each property goes to MapperDocumentProperty. Going out, the
 * same fields are read from the DAO into a DTO, with the nested mappers called the other way.
 * Existing property models are matched by id, so they are updated rather than replaced.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.Document;
import dtv.xst.cleandto.doc.DocumentDefinition;
import dtv.xst.cleandto.doc.DocumentProperty;
import dtv.xst.dao.doc.DocumentId;
import dtv.xst.dao.doc.DocumentPropertyId;
import dtv.xst.dao.doc.IDocument;
import dtv.xst.dao.doc.IDocumentDefinition;
import dtv.xst.dao.doc.IDocumentProperty;
import dtv.xst.dao.doc.impl.DocumentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class is responsible for mapping between a Document DTO Object and a Document Data Model Object.
 */
public class MapperDocument extends AbstractCleanDTOMapper {
	/**
	 * Holds the shared mapper; stays null until the first getInstance call.
	 */
	private static AtomicReference<MapperDocument> ATOMICINSTANCE = new AtomicReference<MapperDocument>();

	public static MapperDocument getInstance() {
		MapperDocument mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDocument();
			// If two threads race, only one compareAndSet wins; the loser drops its own instance
			// and returns the winner's, so every caller gets the same mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * Builds the key from organization id, document type, series id and document id; the same four
	 * values are also written into the DAO below, so the id and the fields agree.
	 */
	public DocumentId createModelId(Document argDto) throws Exception {
		DocumentId id = new DocumentId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setDocumentType(argDto.getDocumentType());
		id.setSeriesId(argDto.getSeriesId());
		id.setDocumentId(argDto.getDocumentId());
		return id;
	}

	public IDocument dtoToModel(Document argDto) throws Exception {
		 return this.dtoToModel(argDto, null, null);
	}

	public IDocument dtoToModel(Document argDto, IDocument argModel, DocumentId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Map the DTO into the Model
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return IDocument
	 * @throws Exception
	 */
	protected IDocument dtoToModelImpl(Document argDto, IDocument argModel, DocumentId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		// The null check above has to come first, because createModelId reads the DTO directly; an
		// id given by the caller wins over one built from the DTO.
		DocumentId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IDocument.class);
		}
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Fields are written straight onto the DAO; the casts need the model to be an
		// IDataModelImpl whose DAO is a DocumentDAO, or a ClassCastException results.
		DocumentDAO theDao = (DocumentDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setDocumentType(argDto.getDocumentType());
		theDao.setSeriesId(argDto.getSeriesId());
		theDao.setDocumentId(argDto.getDocumentId());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setDocumentStatus(argDto.getDocumentStatus());
		theDao.setIssueDate(argDto.getIssueDate());
		theDao.setEffectiveDate(argDto.getEffectiveDate());
		theDao.setExpirationDate(argDto.getExpirationDate());
		theDao.setAmount(argDto.getAmount());
		theDao.setPercent(argDto.getPercent());
		theDao.setMaxAmount(argDto.getMaxAmount());

		DocumentDefinition documentDefinition = argDto.getDocumentDefinition();
		// A null definition in the DTO leaves the model's existing definition in place.
		if (documentDefinition != null) {
			argModel.setDocumentDefinition(MapperDocumentDefinition.getInstance().dtoToModel(documentDefinition));
		}

		// The index has to be built before the list is cleared, or the existing models would be
		// lost. Example: the model holds properties with ids A and B and the DTO holds B and C;
		// B's model is reused and updated, C gets a model from the property mapper, and A is no
		// longer in the list. Collectors.toMap throws IllegalStateException if two existing
		// properties share an id.
		Map<DocumentPropertyId, IDocumentProperty> mapOfDocumentPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (DocumentPropertyId)e.getObjectId(), e-> e));
		argModel.getProperties().clear();
        for (DocumentProperty dtoDocumentProperty : argDto.getProperties()) {
        	MapperDocumentProperty mapperDocumentProperty = MapperDocumentProperty.getInstance();
        	DocumentPropertyId relModelId = mapperDocumentProperty.createModelId(dtoDocumentProperty);
        	IDocumentProperty modelDocumentProperty = mapperDocumentProperty.dtoToModel(dtoDocumentProperty, mapOfDocumentPropertyModelsById.get(relModelId), relModelId);
  		  	argModel.addDocumentProperty(modelDocumentProperty);
  	}
		return argModel;
	}

	/**
	 * Always fills a new Document, since no target DTO is passed in.
	 */
	public Document modelToDto(IDocument argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Map the Model into the DTO
	 *
	 * @param argModel, argDto
	 * @return Document
	 * @throws Exception
	 */
	protected Document modelToDtoImpl(IDocument argModel, Document argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new Document();
		}
		super.modelToDtoImpl(argModel, argDto);

		DocumentDAO theDao = (DocumentDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setDocumentType(theDao.getDocumentType());
		argDto.setSeriesId(theDao.getSeriesId());
		argDto.setDocumentId(theDao.getDocumentId());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setDocumentStatus(theDao.getDocumentStatus());
		argDto.setIssueDate(theDao.getIssueDate());
		argDto.setEffectiveDate(theDao.getEffectiveDate());
		argDto.setExpirationDate(theDao.getExpirationDate());
		argDto.setAmount(theDao.getAmount());
		argDto.setPercent(theDao.getPercent());
		argDto.setMaxAmount(theDao.getMaxAmount());

		IDocumentDefinition documentDefinition = argModel.getDocumentDefinition();
		if (documentDefinition != null) {
			argDto.setDocumentDefinition(MapperDocumentDefinition.getInstance().modelToDto(documentDefinition));
		}

		// The property list is rebuilt in the model's order and replaces any list already on the
		// DTO.
		List<DocumentProperty> listDocumentProperty = new ArrayList<>();
    	for (IDocumentProperty modelDocumentProperty : argModel.getProperties()) {
		  listDocumentProperty.add(MapperDocumentProperty.getInstance().modelToDto(modelDocumentProperty));
	}
	argDto.setProperties(listDocumentProperty);
		return argDto;
	}
}
