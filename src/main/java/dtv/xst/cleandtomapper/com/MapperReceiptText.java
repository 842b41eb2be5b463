/*
 * Converts between the ReceiptText DTO and the IReceiptText model in both directions, including
 * its child properties. The DTO-to-model path keys the model by five DTO fields, procures it
 * unless one is given, runs the base mapper, and copies ten scalar fields onto the DAO. It then
 * rebuilds the property list from the DTO, reusing existing child models whose ids match and
 * delegating each child to the shared MapperReceiptTextProperty. The model-to-DTO path copies the
 * scalars back and maps each child model the same way.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReceiptText;
import dtv.xst.cleandto.com.ReceiptTextProperty;
import dtv.xst.dao.com.IReceiptText;
import dtv.xst.dao.com.IReceiptTextProperty;
import dtv.xst.dao.com.ReceiptTextId;
import dtv.xst.dao.com.ReceiptTextPropertyId;
import dtv.xst.dao.com.impl.ReceiptTextDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperReceiptText extends AbstractCleanDTOMapper {

  /**
   * Filled once by getInstance; a racing thread's extra mapper is dropped by the compareAndSet and
   * never stored.
   */
  private static AtomicReference<MapperReceiptText> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperReceiptText getInstance() {
    MapperReceiptText mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
        mapper = new MapperReceiptText();
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }
  
  // MODEL ID CREATION
  public ReceiptTextId createModelId(ReceiptText argDto) throws Exception {
    // Config element and text sequence are part of the key, so two texts that differ only in
    // either are separate models.
    ReceiptTextId id = new ReceiptTextId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setTextCode(argDto.getTextCode());
    id.setTextSubcode(argDto.getTextSubcode());
    id.setTextSequence(argDto.getTextSequence());
    id.setConfigElement(argDto.getConfigElement());
    return id;
  }

  // DTO TO MODEL INTERFACE
  public IReceiptText dtoToModel(final ReceiptText argDto) throws Exception {
    return this.dtoToModel(argDto, null, null);
  }

  public IReceiptText dtoToModel(final ReceiptText argDto, final IReceiptText argModel, final ReceiptTextId argModelId) throws Exception {
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IReceiptText dtoToModelImpl(final ReceiptText argDto, IReceiptText argModel, final ReceiptTextId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A supplied id only selects the model; the DAO key fields are still taken from the DTO below.
    ReceiptTextId modelId = (argModelId != null)? argModelId : this.createModelId(argDto);

    if (argModel == null) {
      // A caller-supplied model is updated in place; only when none is given is one procured for
      // the key.
      argModel = this.procureModel(modelId, IReceiptText.class);
    }
    
    super.dtoToModelImpl(argDto,argModel,modelId);

    // Throws ClassCastException unless the model is an IDataModelImpl backed by a ReceiptTextDAO.
    ReceiptTextDAO theDao = (ReceiptTextDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setTextCode(argDto.getTextCode());
    theDao.setTextSubcode(argDto.getTextSubcode());
    theDao.setTextSequence(argDto.getTextSequence());
    theDao.setConfigElement(argDto.getConfigElement());
    theDao.setReceiptText(argDto.getReceiptText());
    theDao.setEffectiveDate(argDto.getEffectiveDate());
    theDao.setExpirationDate(argDto.getExpirationDate());
    theDao.setReformat(argDto.getReformat());
    theDao.setLineFormat(argDto.getLineFormat());

    // Indexes the current child models by object id before the list is cleared, so matching ones
    // can be reused. Collectors.toMap throws IllegalStateException if two children have the same
    // id.
    Map<ReceiptTextPropertyId, IReceiptTextProperty> mapOfReceiptTextPropertyModelsById =
    argModel.getProperties().stream().collect(Collectors.toMap(e -> (ReceiptTextPropertyId)e.getObjectId(), e -> e));

    // The list is rebuilt in DTO order. Example: model has children P and Q, DTO has Q and R; Q is
    // reused and updated, R is procured new, P is not added back.
    argModel.getProperties().clear();
    for (final ReceiptTextProperty dtoReceiptTextProperty : argDto.getProperties()) {
        MapperReceiptTextProperty mapperReceiptTextProperty = MapperReceiptTextProperty.getInstance();
        // The lookup finds an existing child only when this DTO-built id equals its stored object
        // id; a miss passes null and the child mapper procures a new model.
        ReceiptTextPropertyId relModelId = mapperReceiptTextProperty.createModelId(dtoReceiptTextProperty);
        IReceiptTextProperty modelReceiptTextProperty =
            mapperReceiptTextProperty.dtoToModel(
                    dtoReceiptTextProperty,
                    mapOfReceiptTextPropertyModelsById.get(relModelId),
                    relModelId);
        argModel.addReceiptTextProperty(modelReceiptTextProperty);
    }

    return argModel;
  }

  // MODEL TO DTO INTERFACE
  public ReceiptText modelToDto(IReceiptText argModel) throws Exception {
    return this.modelToDtoImpl(argModel, null);
  }

  protected ReceiptText modelToDtoImpl(final IReceiptText argModel, ReceiptText argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
        argDto = new ReceiptText();
    }
    super.modelToDtoImpl(argModel,argDto);

    ReceiptTextDAO theDao = (ReceiptTextDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setTextCode(theDao.getTextCode());
    argDto.setTextSubcode(theDao.getTextSubcode());
    argDto.setTextSequence(theDao.getTextSequence());
    argDto.setConfigElement(theDao.getConfigElement());
    argDto.setReceiptText(theDao.getReceiptText());
    argDto.setEffectiveDate(theDao.getEffectiveDate());
    argDto.setExpirationDate(theDao.getExpirationDate());
    argDto.setReformat(theDao.getReformat());
    argDto.setLineFormat(theDao.getLineFormat());

    // Builds one child DTO per child model in list order; an empty model list still sets an empty
    // list on the DTO.
    List<ReceiptTextProperty> listReceiptTextProperty = new ArrayList<ReceiptTextProperty>();
    for (IReceiptTextProperty modelReceiptTextProperty : argModel.getProperties()) {
        listReceiptTextProperty.add(MapperReceiptTextProperty.getInstance().modelToDto(modelReceiptTextProperty));
    }
    argDto.setProperties(listReceiptTextProperty);

    return argDto;
  }
}
